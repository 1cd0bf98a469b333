// Stand-in for the platform's serialization module: JSON supports registered by type and class,
// and what a host needs to write a value to JSON text and read it back given its type.
package com.e1c.g5rt.serialization;

import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

public final class G5Module {
    private static final JsonFactory JSON = new JsonFactory();

    private final Map<IG5Type, ISerializationSupport<?>> byType;
    private final Map<Class<?>, ISerializationSupport<?>> byClass;

    private G5Module(Builder builder) {
        this.byType = Map.copyOf(builder.byType);
        this.byClass = Map.copyOf(builder.byClass);
    }

    public static Builder builder() {
        return new Builder();
    }

    public String writeValue(Object value) throws IOException {
        StringWriter out = new StringWriter();
        try (JsonGenerator generator = JSON.createGenerator(out)) {
            new Services(null).serializeUntypedG5Value(value, generator);
        }
        return out.toString();
    }

    public Object readValue(IG5Type type, String json) throws IOException {
        try (JsonParser parser = JSON.createParser(json)) {
            parser.nextToken();
            return new Services(parser).deserializeUntypedG5Value(type, parser);
        }
    }

    private static <K> ISerializationSupport<?> find(Map<K, ISerializationSupport<?>> supports, K key) {
        ISerializationSupport<?> support = supports.get(key);
        if (support == null) throw new IllegalArgumentException("No serialization support for " + key);
        return support;
    }

    private final class Services implements ISerializer.SerializationServices, IDeserializer.DeserializationServices {
        private final JsonParser parser;

        Services(JsonParser parser) {
            this.parser = parser;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void serializeUntypedG5Value(Object value, JsonGenerator generator) throws IOException {
            ((ISerializationSupport<Object>) find(byClass, value.getClass())).serialize(value, generator, this);
        }

        @Override
        public Object deserializeUntypedG5Value(IG5Type type, JsonParser parser) throws IOException {
            return find(byType, type).deserialize(parser, this);
        }

        @Override
        public void assertCurrentTokenIs(JsonToken token) throws IOException {
            if (parser.currentToken() != token) {
                throw new JsonParseException(parser, "Expected " + token + ", found " + parser.currentToken());
            }
        }
    }

    public static final class Builder {
        private final Map<IG5Type, ISerializationSupport<?>> byType = new HashMap<>();
        private final Map<Class<?>, ISerializationSupport<?>> byClass = new HashMap<>();

        private Builder() {
        }

        public <T> Builder registerSupportForType(IG5Type type, Class<T> valueClass, ISerializationSupport<? super T> support) {
            byType.put(type, support);
            byClass.put(valueClass, support);
            return this;
        }

        public G5Module build() {
            return new G5Module(this);
        }
    }
}
