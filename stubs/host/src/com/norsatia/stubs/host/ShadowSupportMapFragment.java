// Stand-in for the host's map renderer (Google Maps draws through Google Play services, which this host has not, so
// getMapAsync never calls back): a Robolectric shadow of SupportMapFragment's getMapAsync and view, registered in
// src/test/resources/robolectric.properties for the tests and the start command. It holds only what the app calls
// and the tests use. The app's callback gets, on the main thread as the SDK does, a GoogleMap over an in-memory map
// that answers getUiSettings().setAllGesturesEnabled, setMaxZoomPreference, moveCamera and animateCamera with
// CameraUpdateFactory's newLatLng and newLatLngZoom (the camera stays within the max zoom), getCameraPosition,
// setOnMarkerClickListener, addMarker, clear and the markers' tags and icons; BitmapDescriptorFactory.fromBitmap is
// set up as the SDK sets it up when a map is made. The tests read a fragment's map with mapOf, its markers' ids,
// positions and icons, and tap(marker) runs the marker-click listener the app registered.
package com.norsatia.stubs.host;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {
    private HostMap map;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        // the factories' delegate setters, as MapsInitializer calls them (zzk: the bitmap descriptor factory's delegate,
        // whose call here is fromBitmap: the descriptor keeps the bitmap)
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, HostMap::cameraUpdate));
        BitmapDescriptorFactory.zza(proxy(zzk.class, (self, name, args) -> ObjectWrapper.wrap(args[0])));
        if (map == null) map = new HostMap();
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map.googleMap));
    }

    /** The surface the map is drawn on (the SDK's own view here says that Google Play services are missing). */
    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** The map this fragment handed out, or null before getMapAsync. */
    public static HostMap mapOf(SupportMapFragment fragment) {
        return ((ShadowSupportMapFragment) Shadow.extract(fragment)).map;
    }

    interface Answer {
        Object answer(Object self, String name, Object[] args) throws Exception;
    }

    /** An implementation of the SDK's delegate interface [type]; what [answer] leaves null is the type's default. */
    static <T> T proxy(Class<T> type, Answer answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            Object[] given = args == null ? new Object[0] : args;
            switch (method.getName()) {
                case "equals": return self == given[0];
                case "hashCode": return System.identityHashCode(self);
                case "toString": return type.getSimpleName() + "@" + System.identityHashCode(self);
            }
            Object result = answer.answer(self, method.getName(), given);
            Class<?> returned = method.getReturnType();
            return result != null || !returned.isPrimitive() || returned == void.class ? result : Array.get(Array.newInstance(returned, 1), 0);
        }));
    }

    public static final class HostMap {
        private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0, 0);
        private float maxZoom = 21f; // the renderer's greatest zoom, until the app sets its preference
        private boolean allGesturesEnabled = true;
        private Object markerClickListener;
        private final IUiSettingsDelegate uiSettings = proxy(IUiSettingsDelegate.class, (self, name, args) -> {
            allGesturesEnabled = (Boolean) args[0]; // setAllGesturesEnabled, the app's one call on the UI settings
            return null;
        });
        private final List<HostMarker> markers = new ArrayList<>();
        private int nextMarkerId;
        public final GoogleMap googleMap = new GoogleMap(proxy(IGoogleMapDelegate.class, this::onMap));

        /** The markers on the map, as the app's Marker objects read them. */
        public List<Marker> markers() {
            List<Marker> list = new ArrayList<>();
            for (HostMarker marker : markers) list.add(marker.marker());
            return list;
        }

        /** The bitmap [marker] is drawn with now (its options' icon, or the one setIcon gave it since). */
        public Bitmap icon(Marker marker) {
            for (HostMarker each : markers) if (each.id.equals(marker.getId()) && each.icon != null) return (Bitmap) ObjectWrapper.unwrap((IObjectWrapper) each.icon);
            return null;
        }

        /** A tap on [marker]: the app's marker-click listener runs; returns whether it consumed the tap. */
        public boolean tap(Marker marker) throws Exception {
            HostMarker tapped = null;
            for (HostMarker each : markers) if (each.id.equals(marker.getId())) tapped = each;
            boolean consumed = false;
            if (markerClickListener != null) {
                for (Method setter : IGoogleMapDelegate.class.getMethods()) {
                    if (setter.getName().equals("setOnMarkerClickListener")) { // the listener's one call: onMarkerClick
                        consumed = (Boolean) setter.getParameterTypes()[0].getDeclaredMethods()[0].invoke(markerClickListener, tapped.delegate);
                    }
                }
            }
            return consumed;
        }

        /** A CameraUpdate of CameraUpdateFactory (newLatLng or newLatLngZoom): what it does to the camera. */
        static Object cameraUpdate(Object self, String name, Object[] args) {
            UnaryOperator<CameraPosition> move = c -> new CameraPosition((LatLng) args[0],
                    name.equals("newLatLngZoom") ? (Float) args[1] : c.zoom, c.tilt, c.bearing);
            return ObjectWrapper.wrap(move);
        }

        @SuppressWarnings("unchecked")
        private Object onMap(Object self, String name, Object[] args) throws Exception {
            switch (name) {
                case "getCameraPosition": return camera;
                case "moveCamera":
                case "animateCamera":
                    CameraPosition moved = ((UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) args[0])).apply(camera);
                    camera = new CameraPosition(moved.target, Math.min(maxZoom, moved.zoom), moved.tilt, moved.bearing);
                    return null;
                case "setMaxZoomPreference": maxZoom = (Float) args[0]; return null;
                case "setOnMarkerClickListener": markerClickListener = args[0]; return null;
                case "getUiSettings": return uiSettings;
                case "addMarker": HostMarker marker = new HostMarker((MarkerOptions) args[0], "m" + nextMarkerId++); markers.add(marker); return marker.delegate;
                case "clear": markers.clear(); return null;
            }
            return null;
        }

        /** Marker's calls on its delegate in play-services-maps 19.2.0 (pom.xml): getId, getPosition, getTag, setTag, setIcon. */
        private final class HostMarker {
            final String id;
            final LatLng position;
            Object tag = ObjectWrapper.wrap(null);
            Object icon;
            final Object delegate;

            HostMarker(MarkerOptions options, String id) throws Exception {
                this.id = id;
                this.position = options.getPosition();
                this.icon = options.getIcon() == null ? null : options.getIcon().zza();
                delegate = proxy(IGoogleMapDelegate.class.getMethod("addMarker", MarkerOptions.class).getReturnType(), this::onCall);
            }

            Marker marker() {
                try {
                    return Marker.class.getConstructor(delegate.getClass().getInterfaces()[0]).newInstance(delegate);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }

            private Object onCall(Object self, String name, Object[] args) {
                switch (name) {
                    case "zzk": return id;
                    case "zzj": return position;
                    case "zzi": return tag;
                    case "zzz": tag = args[0]; return null;
                    case "zzt": icon = args[0]; return null;
                }
                return null;
            }
        }
    }
}
