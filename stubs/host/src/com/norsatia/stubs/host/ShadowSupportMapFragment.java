// Stand-in for the host's map renderer (Google Maps draws through Google Play services, which this host has not, so
// getMapAsync never calls back): a Robolectric shadow of SupportMapFragment's getMapAsync and view, registered in
// src/test/resources/robolectric.properties for the tests and the start command. It hands the app's callback, on the
// main thread as the SDK does, a GoogleMap over an in-memory map that keeps what the app sets on it: the camera (moved
// by CameraUpdateFactory's updates within the zoom preferences), the markers with their options, ids and tags, the
// UI settings, the other settings and the listeners. tap(marker) runs the marker-click listener the app registered;
// unconsumed, the map does its default: the camera centres on the marker and its info window opens. As the SDK does
// when a map is made, CameraUpdateFactory and BitmapDescriptorFactory are initialised (a descriptor keeps what it
// was made from: bitmap, hue, asset or resource).
package com.norsatia.stubs.host;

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
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {
    private HostMap map;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        // the factories' delegate setters, as MapsInitializer calls them (zzk: the bitmap descriptor factory's delegate)
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, HostMap::cameraUpdate));
        BitmapDescriptorFactory.zza(proxy(zzk.class, (self, name, args) ->
                ObjectWrapper.wrap(args.length == 0 ? BitmapDescriptorFactory.HUE_RED : args[0])));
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
        private static final float MIN_ZOOM = 2f, MAX_ZOOM = 21f;
        private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
        /** What the app set through set<Name>(value), listeners included (OnMarkerClickListener, ...). */
        private final Map<String, Object> settings = new HashMap<>();
        private final Map<String, Object> uiSettings = new HashMap<>();
        private final IUiSettingsDelegate uiSettingsDelegate = proxy(IUiSettingsDelegate.class, this::onUiSettings);
        private final List<HostMarker> markers = new ArrayList<>();
        private int nextMarkerId;
        public final GoogleMap googleMap = new GoogleMap(proxy(IGoogleMapDelegate.class, this::onMap));

        /** The markers on the map, as the app's Marker objects read them. */
        public List<Marker> markers() {
            List<Marker> list = new ArrayList<>();
            for (HostMarker marker : markers) list.add(marker.marker());
            return list;
        }

        /** A tap on [marker]: the app's marker-click listener runs; returns whether it consumed the tap. */
        public boolean tap(Marker marker) throws Exception {
            HostMarker tapped = null;
            for (HostMarker each : markers) if (each.properties.get("id").equals(marker.getId())) tapped = each;
            Object listener = settings.get("OnMarkerClickListener");
            boolean consumed = false;
            if (listener != null) {
                for (Method setter : IGoogleMapDelegate.class.getMethods()) {
                    if (setter.getName().equals("setOnMarkerClickListener")) { // the listener's one call: onMarkerClick
                        consumed = (Boolean) setter.getParameterTypes()[0].getDeclaredMethods()[0].invoke(listener, tapped.delegate);
                    }
                }
            }
            if (!consumed) {
                camera = new CameraPosition((LatLng) tapped.properties.get("position"), camera.zoom, camera.tilt, camera.bearing);
                tapped.properties.put("infoWindowShown", tapped.properties.get("title") != null);
            }
            return consumed;
        }

        /** A CameraUpdate of CameraUpdateFactory: what it does to the camera. */
        static Object cameraUpdate(Object self, String name, Object[] args) {
            UnaryOperator<CameraPosition> move;
            switch (name) {
                case "newCameraPosition": move = c -> (CameraPosition) args[0]; break;
                case "newLatLng": move = c -> new CameraPosition((LatLng) args[0], c.zoom, c.tilt, c.bearing); break;
                case "newLatLngZoom": move = c -> new CameraPosition((LatLng) args[0], (Float) args[1], c.tilt, c.bearing); break;
                case "newLatLngBounds":
                case "newLatLngBoundsWithSize": move = c -> new CameraPosition(((LatLngBounds) args[0]).getCenter(), c.zoom, c.tilt, c.bearing); break;
                case "zoomTo": move = c -> new CameraPosition(c.target, (Float) args[0], c.tilt, c.bearing); break;
                case "zoomBy":
                case "zoomByWithFocus": move = c -> new CameraPosition(c.target, c.zoom + (Float) args[0], c.tilt, c.bearing); break;
                case "zoomIn": move = c -> new CameraPosition(c.target, c.zoom + 1, c.tilt, c.bearing); break;
                case "zoomOut": move = c -> new CameraPosition(c.target, c.zoom - 1, c.tilt, c.bearing); break;
                default: move = c -> c; // scrollBy counts in screen pixels, which this map does not draw
            }
            return ObjectWrapper.wrap(move);
        }

        @SuppressWarnings("unchecked")
        private Object onMap(Object self, String name, Object[] args) throws Exception {
            switch (name) {
                case "getCameraPosition": return camera;
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    CameraPosition moved = ((UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) args[0])).apply(camera);
                    float min = (Float) settings.getOrDefault("MinZoomPreference", MIN_ZOOM);
                    float max = (Float) settings.getOrDefault("MaxZoomPreference", MAX_ZOOM);
                    camera = new CameraPosition(moved.target, Math.max(min, Math.min(max, moved.zoom)), moved.tilt, moved.bearing);
                    return null;
                case "resetMinMaxZoomPreference": settings.remove("MinZoomPreference"); settings.remove("MaxZoomPreference"); return null;
                case "getMinZoomLevel": return MIN_ZOOM;
                case "getMaxZoomLevel": return MAX_ZOOM;
                case "getUiSettings": return uiSettingsDelegate;
                case "addMarker": HostMarker marker = new HostMarker((MarkerOptions) args[0], "m" + nextMarkerId++); markers.add(marker); return marker.delegate;
                case "clear": markers.clear(); return null;
            }
            if (name.startsWith("set") && args.length == 1) settings.put(name.substring(3), args[0]);
            else if (name.startsWith("get")) return settings.get(name.substring(3));
            else if (name.startsWith("is")) return settings.get(name.substring(2));
            return null;
        }

        private Object onUiSettings(Object self, String name, Object[] args) {
            if (name.equals("setAllGesturesEnabled")) {
                for (String gesture : new String[]{"Scroll", "Zoom", "Tilt", "Rotate"}) uiSettings.put(gesture + "GesturesEnabled", args[0]);
            } else if (name.startsWith("set")) {
                uiSettings.put(name.substring(3), args[0]);
            } else if (name.startsWith("is")) {
                return uiSettings.getOrDefault(name.substring(2), !name.equals("isZoomControlsEnabled"));
            }
            return null;
        }

        /** Marker's calls on its delegate in play-services-maps 19.2.0 (pom.xml): the property each gets or sets. */
        private static final Map<String, String> MARKER_CALLS = Map.ofEntries(
                Map.entry("zzd", "alpha"), Map.entry("zzp", "alpha"), Map.entry("zze", "rotation"), Map.entry("zzx", "rotation"),
                Map.entry("zzf", "zIndex"), Map.entry("zzC", "zIndex"), Map.entry("zzj", "position"), Map.entry("zzw", "position"),
                Map.entry("zzi", "tag"), Map.entry("zzz", "tag"), Map.entry("zzk", "id"), Map.entry("zzl", "snippet"),
                Map.entry("zzy", "snippet"), Map.entry("zzm", "title"), Map.entry("zzA", "title"), Map.entry("zzF", "draggable"),
                Map.entry("zzr", "draggable"), Map.entry("zzG", "flat"), Map.entry("zzs", "flat"), Map.entry("zzI", "visible"),
                Map.entry("zzB", "visible"), Map.entry("zzt", "icon"), Map.entry("zzH", "infoWindowShown"));

        private final class HostMarker {
            final Map<String, Object> properties = new HashMap<>();
            final Object delegate;

            HostMarker(MarkerOptions options, String id) throws Exception {
                properties.put("id", id);
                properties.put("position", options.getPosition());
                properties.put("title", options.getTitle());
                properties.put("snippet", options.getSnippet());
                properties.put("alpha", options.getAlpha());
                properties.put("rotation", options.getRotation());
                properties.put("zIndex", options.getZIndex());
                properties.put("draggable", options.isDraggable());
                properties.put("flat", options.isFlat());
                properties.put("visible", options.isVisible());
                properties.put("icon", options.getIcon() == null ? null : options.getIcon().zza());
                properties.put("tag", ObjectWrapper.wrap(null));
                properties.put("infoWindowShown", false);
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
                    case "zzE": return self == args[0]; // equals
                    case "zzg": return System.identityHashCode(self); // hashCode
                    case "zzo": markers.remove(this); return null; // remove
                    case "zzD": properties.put("infoWindowShown", true); return null;
                    case "zzn": properties.put("infoWindowShown", false); return null;
                }
                String property = MARKER_CALLS.get(name);
                if (property == null) return null;
                if (args.length == 1) properties.put(property, args[0]);
                return args.length == 0 ? properties.get(property) : null;
            }
        }
    }
}
