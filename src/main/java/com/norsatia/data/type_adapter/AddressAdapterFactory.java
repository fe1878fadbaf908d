/*
 * Plugs into Gson so that UserAddressData values are read through AddressAdapter, while every
 * other type is left to Gson's other factories. The wrapper writes exactly as the default adapter
 * does and reads a bare JSON string as null, passing objects and other tokens to the delegate.
 */
package com.norsatia.data.type_adapter;

import com.norsatia.data.model.UserAddressData;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class AddressAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

        Class<T> rawType     = (Class<T>) type.getRawType();

        // Exact class check, so subclasses of UserAddressData do not get this adapter; returning
        // null tells Gson to try the next factory.
        if(rawType != UserAddressData.class) {
            return null;
        }

        // getDelegateAdapter skips this factory, so the wrapper does not end up wrapping itself
        // recursively.
        TypeAdapter delegateAdapter = gson.getDelegateAdapter(this, type);

        return (TypeAdapter<T>) new AddressAdapter(delegateAdapter);
    }

    public class AddressAdapter extends TypeAdapter<UserAddressData> {

        protected TypeAdapter<UserAddressData> defaultAdapter;

        public AddressAdapter(TypeAdapter<UserAddressData> defaultAdapter) {
            this.defaultAdapter = defaultAdapter;
        }

        @Override
        public void write(JsonWriter out, UserAddressData value) throws IOException {
            defaultAdapter.write(out, value);
        }

        // An address sent as a plain string is skipped and read as null
        @Override
        public UserAddressData read(JsonReader in) throws IOException {

            if(in.peek() == JsonToken.STRING) {
                in.skipValue();
                return null;
            } else {
                return defaultAdapter.read(in);
            }
        }
    }
}
