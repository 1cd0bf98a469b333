// Stand-in for the platform's JSON support of binary references: a reference is a JSON string
// under BINARY_DATA, contributed to the host as a serialization module contributor.
package com.e1c.g5rt.appengine.core.binary;

import com.e1c.g5rt.appengine.core.binary.types.BinaryDataTypes;
import com.e1c.g5rt.appengine.core.commons.spi.ISerializationModuleContributor;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BinaryDataSerializationSupport
    implements ISerializationModuleContributor, ISerializationSupport<G5BinaryObjectRef> {

    @Override
    public void registerSupport(G5Module.Builder builder) {
        builder.registerSupportForType(BinaryDataTypes.BINARY_DATA, G5BinaryObjectRef.class, this);
    }

    @Override
    public void serialize(G5BinaryObjectRef value, JsonGenerator generator, ISerializer.SerializationServices services)
        throws IOException {
        generator.writeString(value.id());
    }

    @Override
    public G5BinaryObjectRef deserialize(JsonParser parser, IDeserializer.DeserializationServices services)
        throws IOException {
        services.assertCurrentTokenIs(JsonToken.VALUE_STRING);
        return new G5BinaryObjectRef(parser.getText());
    }
}
