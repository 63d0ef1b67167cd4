// Stand-in for the maps library's map fragment (a renderer, not rebuilt): it shows a plain
// placeholder view and hands a map that keeps what it is told to its callbacks.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.b.a.b.h.c_2;
import b.b.a.b.h.i;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the framework Fragment, where the real SupportMapFragment extends the support library
 * Fragment.
 */
public class SupportMapFragment extends Fragment {

    public final b_2 b_4 = new b_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b.b.a.b.b.a_2.f = new b.b.a.b.h.f.a_2();
        b.b.a.b.b.a_2.g = new b.b.a.b.f.d.d_2();
        a_2 created = new a_2(new MapView(new b.b.a.b.h.a_2()));
        b_4.a = created;
        for (c_2 callback : b_4.h) {
            try {
                created.b.f(new i(callback));
            } catch (RemoteException ex) {
                throw new b.b.a.b.h.g.c_2(ex);
            }
        }
        b_4.h.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A blank coloured view stands in here for the map that the real fragment renders.
        View placeholder = new View(getActivity());
        placeholder.setBackgroundColor(Color.rgb(170, 211, 223));
        return placeholder;
    }

    /** The fragment's state: the created delegate and the callbacks waiting for the map. */
    public static final class b_2 {
        public b.b.a.b.d.c_2 a;
        public final List<c_2> h = new ArrayList<>();
    }

    /** The created delegate. */
    public static final class a_2 implements b.b.a.b.d.c_2 {
        public final MapView b;

        a_2(MapView view) {
            b = view;
        }
    }

    /** Hands its map to a callback on the main thread. */
    public static final class MapView {
        private final b.b.a.b.h.a_2 map;

        MapView(b.b.a.b.h.a_2 map) {
            this.map = map;
        }

        public void f(i callback) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(() -> callback.a.a(map));
        }
    }
}
