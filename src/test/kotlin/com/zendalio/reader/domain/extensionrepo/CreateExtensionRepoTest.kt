/*
 * Checks each CreateExtensionRepo result against a local ExtensionRepoServer. It covers refused
 * URLs, a repo added from the metadata it serves, the same URL refused a second time, and a second
 * repo with the same signing key reported as a duplicate. It also checks that UpdateExtensionRepo
 * restores a repo whose stored metadata was edited. Each test closes its server and stops Koin
 * afterwards.
 */
package com.zendalio.reader.domain.extensionrepo

import com.zendalio.reader.domain.extensionrepo.interactor.CreateExtensionRepo
import com.zendalio.reader.domain.extensionrepo.interactor.CreateExtensionRepo.Result
import com.zendalio.reader.domain.extensionrepo.interactor.GetExtensionRepo
import com.zendalio.reader.domain.extensionrepo.interactor.ReplaceExtensionRepo
import com.zendalio.reader.domain.extensionrepo.interactor.UpdateExtensionRepo
import device.DeviceApp
import device.ExtensionRepoServer
import device.extension.StandInExtension
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class CreateExtensionRepoTest {

    private val server = ExtensionRepoServer()

    @After
    fun tearDown() {
        server.close()
        stopKoin()
    }

    private fun create(url: String) = runBlocking { Injekt.get<CreateExtensionRepo>().await(url) }

    @Test
    fun onlyHttpUrlsOfAnIndexAreValid() {
        // A non-http scheme is refused even though the path is an index.min.json.
        assertEquals(Result.InvalidUrl, create("ftp://127.0.0.1/repo/index.min.json"))
        // An http URL on the running server is still refused when the file is named index.json.
        assertEquals(Result.InvalidUrl, create("${server.url}/repo/index.json"))
    }

    @Test
    fun addsTheRepoFromItsMetadataThenRefusesItAgain() {
        assertEquals(Result.Success, create(server.indexUrl("repo")))
        val repo = runBlocking { Injekt.get<GetExtensionRepo>().getAll() }.single()
        // The base URL is the directory holding the index, which is the server URL plus /repo.
        assertEquals("${server.url}/repo", repo.baseUrl)
        assertEquals(StandInExtension.fingerprint, repo.signingKeyFingerprint)

        // Adding the same index URL again gives RepoAlreadyExists.
        assertEquals(Result.RepoAlreadyExists, create(server.indexUrl("repo")))
    }

    @Test
    fun anotherRepoWithTheSameKeyIsADuplicateFingerprint() {
        create(server.indexUrl("repo"))
        // The cast fails the test if any other result comes back. The mirror serves the same key,
        // so the result carries both the stored repo and the new one.
        val result = create(server.indexUrl("mirror")) as Result.DuplicateFingerprint
        assertEquals("${server.url}/repo", result.oldRepo.baseUrl)
        assertEquals("${server.url}/mirror", result.newRepo.baseUrl)
    }

    @Test
    fun updateReadsEachReposMetadataAgain() {
        create(server.indexUrl("repo"))
        val repo = runBlocking { Injekt.get<GetExtensionRepo>().getAll() }.single()
        // Renaming the stored row makes its metadata differ from what the server serves.
        runBlocking { Injekt.get<ReplaceExtensionRepo>().await(repo.copy(name = "Old name")) }

        runBlocking { Injekt.get<UpdateExtensionRepo>().awaitAll() }
        // Equality with the copy read before the rename shows that the update restored the name
        // and changed nothing else.
        assertEquals(repo, runBlocking { Injekt.get<GetExtensionRepo>().getAll() }.single())
    }
}
