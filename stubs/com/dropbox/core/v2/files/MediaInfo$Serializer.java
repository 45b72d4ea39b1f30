// Stand-in for the Dropbox SDK's merged serializers (UploadUploader's shape): INSTANCE$4 reads an
// upload route error, a JSON object, as an UploadError.
package com.dropbox.core.v2.files;

import java.io.IOException;
import java.io.InputStream;

public class MediaInfo$Serializer extends Metadata$Serializer {
    public static final MediaInfo$Serializer INSTANCE$4 = new MediaInfo$Serializer();

    @Override
    public Object deserialize(InputStream body) throws IOException {
        return new UploadError(super.deserialize(body).toString());
    }
}
