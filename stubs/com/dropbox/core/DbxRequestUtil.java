// Stand-in for the Dropbox SDK's request helpers (UploadUploader's shapes): the response is the
// merged HuffmanTreeGroup (status, body stream); headers are not kept, so none is found.
package com.dropbox.core;

import org.brotli.dec.HuffmanTreeGroup;

public final class DbxRequestUtil {
    private DbxRequestUtil() {
    }

    public static String getFirstHeaderMaybe(HuffmanTreeGroup response, String name) {
        return null;
    }

    public static DbxException unexpectedStatus$1(HuffmanTreeGroup response) {
        return new DbxException("Unexpected HTTP status " + response.alphabetSize);
    }
}
