// Stand-in for the Brotli class that R8 merged with an HTTP response (the served class is not
// public): the status and the body stream.
package org.brotli.dec

class HuffmanTreeGroup(@JvmField val alphabetSize: Int, @JvmField val codes: Any?)
