/*
 * Holds six composable lambdas as properties of a single object, so each is built once when the
 * object is first used and the same instance is returned on every read. Each one wraps an instance
 * of a class from the upcoming feature package, given its own integer argument.
 */
package com.zendalio.reader.feature.migration.list

import androidx.compose.runtime.internal.composableLambdaInstance
import com.zendalio.reader.feature.upcoming.UpcomingScreenContentKtExternalSyntheticLambda3

// Shared, untracked composable lambdas for the migration list screen, keyed by their group ids.
object `ComposableSingletons$MigrationListScreenContentKt` {
    /**
     * Compose uses the first argument as the key of the group that this lambda's content runs in.
     */
    val lambda1 =
        composableLambdaInstance(
            -2102441944,
            false,
            UpcomingScreenContentKtExternalSyntheticLambda3(11),
        )
    val lambda2 =
        composableLambdaInstance(
            -1102128993,
            false,
            UpcomingScreenContentKtExternalSyntheticLambda3(12),
        )
    val lambda3 =
        composableLambdaInstance(
            1390985288,
            false,
            UpcomingScreenContentKtExternalSyntheticLambda3(13),
        )
    val lambda4 =
        composableLambdaInstance(
            -153838977,
            false,
            UpcomingScreenContentKtExternalSyntheticLambda3(14),
        )
    val lambda5 =
        composableLambdaInstance(
            -1876759901,
            false,
            UpcomingScreenContentKtExternalSyntheticLambda3(15),
        )
    /**
     * Same pattern as the others: the wrapped class's argument rises by one per property, from 11
     * in lambda1 to 16 here.
     */
    val lambda6 =
        composableLambdaInstance(
            1202236442,
            false,
            UpcomingScreenContentKtExternalSyntheticLambda3(16),
        )
}
