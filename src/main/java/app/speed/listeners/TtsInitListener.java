/*
 * Satisfies TextToSpeech's init callback without acting on it: the constructor ignores its
 * argument and onInit ignores status.
 */
package app.speed.listeners;

import android.speech.tts.TextToSpeech;

import com.garsavan.digital.speedometer.odometer.gps.speedtracking.SpeedoMeter;

public class TtsInitListener implements TextToSpeech.OnInitListener {

    public TtsInitListener(SpeedoMeter speedometer) {

    }

    @Override
    public void onInit(int status) {

    }
}
