// Stand-in for the platform's JSON support of one class of values.
package com.e1c.g5rt.serialization;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public interface ISerializationSupport<T> {
    void serialize(T value, JsonGenerator generator, ISerializer.SerializationServices services) throws IOException;

    /** Reads the value that starts at the parser's current token and leaves the parser on its last token. */
    T deserialize(JsonParser parser, IDeserializer.DeserializationServices services) throws IOException;
}
