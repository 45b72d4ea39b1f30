// Stand-in for Coil's fetcher factory type (Coil is not served here); only the type is used.
package coil3.fetch

interface Fetcher {
    interface Factory<T : Any>
}
