/*
 * Lets a User be written as just its id and read either from a bare id string or from a full
 * object. create answers only for the exact User class and returns null for others so Gson keeps
 * looking. The delegate adapter it wraps is the one Gson would have used without this factory.
 */
package com.norsatia.api;

import com.norsatia.models.User;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * User serializer and deserializer
 */
public class UserAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<T> rawType = (Class<T>) type.getRawType();
        if (rawType != User.class) {
            return null;
        }

        TypeAdapter<User> defaultAdapter = (TypeAdapter<User>) gson.getDelegateAdapter(this, type);
        TypeAdapter<T> result = (TypeAdapter<T>) new UserAdapter(defaultAdapter);
        return result;
    }

    /**
     * Trying to proxy the User Serialize/Deserialize
     */
    public class UserAdapter extends TypeAdapter<User> {

        protected TypeAdapter<User> defaultAdapter;

        public UserAdapter(TypeAdapter<User> defaultAdapter) {
            this.defaultAdapter = defaultAdapter;
        }

        @Override
        public void write(JsonWriter out, User value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.value(value.get_id());
        }

        @Override
        public User read(JsonReader in) throws IOException {
            User u;
            // A string token such as an id gives a User with only its id set; objects and other
            // tokens go to the delegate, which does the normal field-by-field reading.
            if (in.peek() == JsonToken.STRING) {
                u = new User();
                u.set_id(in.nextString());
            } else {
                u = defaultAdapter.read(in);
            }
            return u;
        }
    }
}
