// Stand-in for the platform's serializer: what a support may ask of it while writing.
package com.e1c.g5rt.serialization;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public interface ISerializer {
    interface SerializationServices {
        /** Writes the value by the support registered for its class, with no type marker. */
        void serializeUntypedG5Value(Object value, JsonGenerator generator) throws IOException;
    }
}
