package app.speed.listeners;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;

import com.garsavan.digital.speedometer.odometer.gps.speedtracking.SpeedoMeter;

public class SpeedAlertRunnable implements Runnable {

    public final SpeedoMeter speedometer;

    public SpeedAlertRunnable(SpeedoMeter speedometer) {
        this.speedometer = speedometer;
    }

    @Override
    public void run() {
        // An alert is skipped while the last one is still being spoken, so alerts from fixes that
        // keep coming don't pile up or cut each other off.
        if (!speedometer.textToSpeech.isSpeaking()) {
            speedometer.textToSpeech.speak("You are exceeding speed limit.", TextToSpeech.QUEUE_ADD, null);
        }
        // Vibrate for 500 milliseconds
        Vibrator vibrator = (Vibrator) speedometer.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // VibrationEffect exists from API 26; older devices use the duration-only call for the
            // same 500 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            }
            else {
                vibrator.vibrate(500);
            }
        }
    }
}
