// Stand-in for the Dropbox SDK's merged serializers (UploadUploader's shape): INSTANCE$8 reads an
// uploaded file's metadata, a JSON object, into a map of its top-level fields.
package com.dropbox.core.v2.files;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class Metadata$Serializer {
    public static final Metadata$Serializer INSTANCE$8 = new Metadata$Serializer();

    public Object deserialize(InputStream body) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        try (JsonParser parser = new JsonFactory().createParser(body)) {
            if (parser.nextToken() != JsonToken.START_OBJECT) {
                throw new com.fasterxml.jackson.core.JsonParseException(parser, "expected an object");
            }
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                String name = parser.currentName();
                JsonToken value = parser.nextToken();
                fields.put(name, value.isStructStart() ? null : parser.getText());
                parser.skipChildren();
            }
        }
        return fields;
    }
}
