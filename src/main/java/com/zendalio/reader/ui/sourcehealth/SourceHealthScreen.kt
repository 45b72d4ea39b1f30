/*
 * Builds the source health screen: a scaffold whose top bar holds the sort menu and the scan
 * button, and whose body shows two swipeable tabs of installed and repository sources once the
 * model reports success. The screen model's state drives the tab counts and the page contents. One
 * pager state is shared by the tab row, the pager and the scan button, so the visible page also
 * picks the scan scope.
 */
package com.zendalio.reader.ui.sourcehealth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import com.zendalio.reader.presentation.components.AppBar
import com.zendalio.reader.presentation.core.components.material.Scaffold
import com.zendalio.reader.presentation.core.components.material.TabText
import com.zendalio.reader.presentation.more.sourcehealth.SourceHealthScreenState
import com.zendalio.reader.presentation.util.NavigatorLambda4
import com.zendalio.reader.presentation.util.Screen
import kotlinx.coroutines.launch

class SourceHealthScreen : Screen() {

    @Composable
    override fun Content() {
        // Throws if no Voyager navigator is present in the composition; here it is used only for
        // the back arrow.
        val navigator = LocalNavigator.currentOrThrow
        val context   = LocalContext.current
        // Tab clicks use this scope, because animateScrollToPage is a suspend call and cannot run
        // directly in onClick.
        val scope     = rememberCoroutineScope()
        // Voyager creates the model once and keeps it for this screen across recompositions.
        val model     = rememberScreenModel { SourceHealthScreenModel() }
        // collectAsState without an initial value requires a StateFlow; each new state recomposes
        // this content.
        val state by model.state.collectAsState()
        // The page count of 2 must match the two tabs below; ScanAction reads the current page to
        // decide the scan scope. The pager below shows the current page.
        val pagerState = rememberPagerState { 2 }

        Scaffold(
            topBar = { scrollBehavior ->
                AppBar(
                    title = "Source Health",
                    navigateUp = navigator::pop,
                    scrollBehavior = scrollBehavior,
                    actions = {
                        SortDropdown(model)
                        ScanAction(context, pagerState)
                    },
                )
            },
        ) { contentPadding ->
            val currentState = state
            // The state is copied to a local val because a delegated property cannot be smart
            // cast; any state other than Success leaves the body empty beneath the top bar.
            if (currentState is SourceHealthScreenState.Success) {
                Column(modifier = Modifier.padding(contentPadding)) {
                    // The selected tab follows currentPage, so swiping the pager also moves the
                    // tab indicator.
                    TabRow(selectedTabIndex = pagerState.currentPage) {
                        // Tapping a tab animates the pager, and the pager's new currentPage then
                        // reselects the tab; the label shows the number of installed sources.
                        Tab(
                            selected = pagerState.currentPage == 0,
                            onClick = { scope.launch { pagerState.animateScrollToPage(0) } },
                            text = { TabText("Installed", currentState.installedList.size) },
                        )
                        // Page 1 lists repository sources; its label count is repoList.size.
                        Tab(
                            selected = pagerState.currentPage == 1,
                            onClick = { scope.launch { pagerState.animateScrollToPage(1) } },
                            text = { TabText("Repository", currentState.repoList.size) },
                        )
                    }
                    // Each page lists its tab's sources (NavigatorLambda4's pager branch).
                    HorizontalPager(state = pagerState) { page ->
                        NavigatorLambda4(currentState, PAGES).invoke(this, page, currentComposer, 0)
                    }
                }
            }
        }
    }
}

/** NavigatorLambda4 runs the source health pages in its branch for any id past its others. */
private const val PAGES = 9
