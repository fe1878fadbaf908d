/*
 * Registers with Gson to wrap the adapter for Child, so a bare string in place of a child object
 * reads as null; for every other type create returns null and the type is handled elsewhere.
 * Writing and non-string reads, including JSON null, go straight to the delegate.
 */
package com.norsatia.data.type_adapter;

import com.norsatia.data.model.Child;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ChildrenAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

        Class<T> rawType     = (Class<T>) type.getRawType();

        // Compares the raw class exactly, so only Child itself is intercepted.
        if(rawType != Child.class) {
            return null;
        }

        TypeAdapter delegateAdapter = gson.getDelegateAdapter(this, type);

        return (TypeAdapter<T>) new ChildrenAdapter(delegateAdapter);
    }

    public class ChildrenAdapter extends TypeAdapter<Child> {

        protected TypeAdapter<Child> defaultAdapter;

        public ChildrenAdapter(TypeAdapter<Child> defaultAdapter) {
            this.defaultAdapter = defaultAdapter;
        }

        @Override
        public void write(JsonWriter out, Child value) throws IOException {
            defaultAdapter.write(out, value);
        }

        // A child sent as a plain string (e.g. only an id) is skipped and read as null
        @Override
        public Child read(JsonReader in) throws IOException {

            // peek does not consume the token, so the delegate still sees the object token on the
            // else path.
            if(in.peek() == JsonToken.STRING) {
                in.skipValue();
                return null;
            } else {
                return defaultAdapter.read(in);
            }
        }
    }
}
