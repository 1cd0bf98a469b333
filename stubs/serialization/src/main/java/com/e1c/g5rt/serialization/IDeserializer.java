// Stand-in for the platform's deserializer: what a support may ask of it while reading.
package com.e1c.g5rt.serialization;

import com.e1c.g5rt.types.IG5Type;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public interface IDeserializer {
    interface DeserializationServices {
        /** Fails unless the parser stands on the given token. */
        void assertCurrentTokenIs(JsonToken token) throws IOException;

        /** Reads the value of the given type from the current token, by the support registered for the type. */
        Object deserializeUntypedG5Value(IG5Type type, JsonParser parser) throws IOException;
    }
}
