/*
 * Teaches a G5Module.Builder to write and read ProjectResourceValue as JSON. registerSupport hooks
 * a single shared serializer into the builder, keyed by ResourceType.INSTANCE and the value class.
 * The serializer writes an object holding the qualified link, the local path and the binary
 * reference. It rebuilds a value from the link and the reference alone.
 */
package com.e1c.g5rt.appengine.core.prjresources.internal.serialization;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.binary.types.BinaryDataTypes;
import com.e1c.g5rt.appengine.core.commons.di.ComponentScope;
import com.e1c.g5rt.appengine.core.commons.spi.ISerializationModuleContributor;
import com.e1c.g5rt.appengine.core.prjresources.ProjectResourceValue;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLink;
import com.e1c.g5rt.appengine.core.prjresources.ResourceType;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupport;
import com.e1c.g5rt.serialization.ISerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import javax.inject.Inject;

@ComponentScope
public class ProjectResourceSerializationSupport implements ISerializationModuleContributor
{
    @Inject
    ProjectResourceSerializationSupport()
    {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void registerSupport(G5Module.Builder builder)
    {
        builder.registerSupportForType(ResourceType.INSTANCE,
                                       ProjectResourceValue.class,
                                       ProjectResourceValueSerializer.INSTANCE);
    }

    /**
     * Has no instance state, so the one INSTANCE is shared by every registration. The written form
     * is {"link": qualified link, "path": local link, "ref": untyped binary value}.
     */
    private static final class ProjectResourceValueSerializer
        implements ISerializationSupport<ProjectResourceValue>
    {
        /**
         * serialize and deserialize share these keys. Renaming one makes data written earlier fail
         * to read, because deserialize rejects unknown names.
         */
        public static final String LINK_KEY = "link";
        public static final String REF_KEY = "ref";
        public static final String PATH_KEY = "path";

        public static final ProjectResourceValueSerializer INSTANCE =
                new ProjectResourceValueSerializer();

        private ProjectResourceValueSerializer()
        {
        }

        @Override
        public ProjectResourceValue deserialize(JsonParser parser,
                                                IDeserializer.DeserializationServices services)
            throws IOException
        {
            services.assertCurrentTokenIs(JsonToken.START_OBJECT);
            String resLink = null;
            G5BinaryObjectRef ref = null;
            while (true)
            {
                // Each pass advances one token. A field name is handled, and any other token ends
                // the loop; that token is then checked to be END_OBJECT. Each case must leave the
                // parser on the last token of its value, so that the next advance reaches the
                // following field.
                if (parser.nextToken() == JsonToken.FIELD_NAME)
                {
                    switch (parser.getCurrentName())
                    {
                        case LINK_KEY:
                            parser.nextToken();
                            // If no link field appears, resLink stays null when it is passed to
                            // parseOrThrow. A missing ref field likewise leaves ref null.
                            resLink = parser.getText();
                            break;
                        case REF_KEY:
                            parser.nextToken();
                            // serialize writes ref untyped, so the reader supplies BINARY_DATA as
                            // the type and casts the result.
                            ref = (G5BinaryObjectRef)services
                                    .deserializeUntypedG5Value(BinaryDataTypes.BINARY_DATA, parser);
                            break;
                        case PATH_KEY:
                            // the path is derived from the link, so its value is skipped
                            parser.nextToken();
                            break;
                        default:
                            throw new IllegalArgumentException();
                    }
                }
                else
                {
                    break;
                }
            }
            services.assertCurrentTokenIs(JsonToken.END_OBJECT);
            return new ProjectResourceValue(ResourceLink.parseOrThrow(resLink), ref);
        }

        @Override
        public void serialize(ProjectResourceValue value,
                              JsonGenerator generator,
                              ISerializer.SerializationServices services)
            throws IOException
        {
            generator.writeStartObject();
            // Fields are written in the order link, path, ref. path repeats the local part of the
            // link and is skipped on reading, so only link and ref matter for the round trip.
            generator.writeStringField(LINK_KEY, value.getLink().toQualifiedString());
            generator.writeStringField(PATH_KEY, value.getLink().getLocalLink());
            generator.writeFieldName(REF_KEY);
            services.serializeUntypedG5Value(value.getBinaryRef(), generator);
            generator.writeEndObject();
        }
    }

}
