// Stand-in for the Dropbox SDK's wrapped route error (UploadUploader's shape): the error value read
// from the response body by the route's error serializer.
package com.dropbox.core;

import com.dropbox.core.v2.files.MediaInfo$Serializer;
import java.io.IOException;
import java.io.InputStream;
import org.brotli.dec.HuffmanTreeGroup;

public class DbxWrappedException extends Exception {
    public final Object errValue;
    public final String userMessage;

    public DbxWrappedException(Object errValue, String userMessage) {
        super(String.valueOf(errValue));
        this.errValue = errValue;
        this.userMessage = userMessage;
    }

    public static DbxWrappedException fromResponse(MediaInfo$Serializer serializer, HuffmanTreeGroup response) throws IOException {
        return new DbxWrappedException(serializer.deserialize((InputStream) response.codes), null);
    }
}
