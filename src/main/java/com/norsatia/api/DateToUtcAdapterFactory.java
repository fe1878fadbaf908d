/*
 * Plugs a Date adapter into Gson that writes dates through DateUtil's UTC ISO formatter and reads
 * ISO strings with a millisecond pattern. create answers only for the exact Date class and returns
 * null otherwise, so Gson goes on to its other factories.
 */
package com.norsatia.api;

import com.norsatia.utils.DateUtil;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Date serializer and deserializer
 */
public class DateToUtcAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<T> rawType = (Class<T>) type.getRawType();
        if (rawType != Date.class) {
            return null;
        }

        // getDelegateAdapter skips this factory, so asking for the Date adapter here cannot hand
        // back this factory's own adapter again.
        TypeAdapter<Date> defaultAdapter = (TypeAdapter<Date>) gson.getDelegateAdapter(this, type);
        TypeAdapter<T> result = (TypeAdapter<T>) new DateAdapter(defaultAdapter);
        return result;
    }

    /**
     * Trying to proxy the Date Serialize/Deserialize
     */
    public class DateAdapter extends TypeAdapter<Date> {

        protected TypeAdapter<Date> defaultAdapter;

        public DateAdapter(TypeAdapter<Date> defaultAdapter) {
            this.defaultAdapter = defaultAdapter;
        }

        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            out.value(DateUtil.getUtcInIsoformat(value));
        }

        @Override
        public Date read(JsonReader in) throws IOException {

            Date date = null;
            // Only string tokens are parsed. A JSON null is consumed and null is returned; for any
            // other token, the token is not consumed and null is returned.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (in.peek() == JsonToken.STRING) {
                // Every Z becomes +0000 so that the pattern's Z letter, which expects a numeric
                // offset, can parse a UTC suffix. The string must also carry milliseconds to fit
                // the pattern.
                String dateString = in.nextString().replace("Z", "+0000");
                return DateUtil.getDate(dateString, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            }
            return date;
        }
    }
}
