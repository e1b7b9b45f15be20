/*
 * Declares the outer lazy list's three items in order: a banner item keyed "banner", an unkeyed
 * header item and an unkeyed item that hosts the product grid. Most constructor values pass
 * unchanged to ProductGridItem. banners and showBanners go to the banner content, and title,
 * titleContent and titleState go to the header.
 */
package app.catalog

import android.content.Context
import app.header.HeaderLambda
import app.lists.ListContentLambda
import androidx.compose.runtime.MutableState
import r0.o3_2
import runtime.internal.ComposableLambdaImpl

// Content of the outer list: the banner item, a header item and the item hosting the product grid.
class ProductListContent(
    val showBanners: Boolean,
    val banners: List<*>,
    val title: String,
    val titleContent: Function3<*, *, *, *>,
    val titleState: MutableState<*>,
    val boxScope: androidx.compose.foundation.layout.c_2,
    val isLoading: Boolean,
    val gridState: x.q0_2,
    val headerHeight: MutableState<*>,
    val listState: w.i0,
    val cellSize: o3_2<*>,
    val pagingItems: b5.d_2<*>,
    val emptyCatalogItem: Function2<*, *, *>,
    val defaultHPadding: Float,
    val defaultVPadding: Float,
    val onItemClick: Function1<*, *>,
    val context: Context,
    val screenHeight: o3_2<*>,
) : Function1<w.a0_2, Unit> {
    override fun invoke(scope: w.a0_2) {
        val bannerContent = ListContentLambda(2, banners, showBanners)
        w.a0_2.b(scope, "banner", ComposableLambdaImpl(2002598286, bannerContent, true), 2)
        val headerContent = HeaderLambda(title, titleContent, titleState, 4)
        w.a0_2.b(scope, null, ComposableLambdaImpl(-17860987, headerContent, true), 3)
        // A new ProductGridItem is built on each call and captures the current loading flag,
        // states and callbacks for the grid.
        val gridItem = ProductGridItem(
            boxScope, isLoading, gridState, headerHeight, listState, cellSize, pagingItems, emptyCatalogItem,
            defaultHPadding, defaultVPadding, onItemClick, context, screenHeight
        )
        w.a0_2.b(scope, null, ComposableLambdaImpl(-1406319930, gridItem, true), 3)
    }
}
