/*
 * Declares the grid's items in a fixed order: a keyed first item, then an empty-state item only
 * when the catalog is empty and not loading. After that come one keyed cell per paged item, the
 * placeholder cells and an unkeyed last item.
 */
package app.catalog

import android.content.Context
import app.feedback.screen.FeedbackItemContent
import app.keys.KeyLambda
import app.wrappers.WrappedContentLambda
import r0.o3_2
import runtime.internal.ComposableLambdaImpl

// Content of the product grid: leading item, optional empty state, products, placeholders and a trailing item.
class ProductGridContent(
    val isLoading: Boolean,
    val pagingItems: b5.d_2<*>,
    val emptyCatalogItem: Function2<*, *, *>,
    val defaultHPadding: Float,
    val defaultVPadding: Float,
    val onItemClick: Function1<*, *>,
    val context: Context,
    val screenHeight: o3_2<*>,
) : Function1<x.g0_2, Unit> {
    override fun invoke(
        scope: x.g0_2
    ) {
        x.g0_2.a(scope, "first_item", GridLambdas.firstItemSpan, GridSingletons.firstItemContent, 4)
        // All three conditions must hold: not loading, the flag read from the state in
        // pagingItems.d, and an item count of zero.
        if (!isLoading && (pagingItems.d.getValue() as a5.o_2).d.b.a && pagingItems.c().a() == 0) {
            val emptySpan = GridLambdas.emptyItemSpan
            val emptyContent = WrappedContentLambda(10, emptyCatalogItem)
            x.g0_2.a(scope, "when_empty", emptySpan, ComposableLambdaImpl(-1676324241, emptyContent, true), 4)
        }
        val itemCount = pagingItems.c().a()
        val itemKey = GridLambdas.itemKey
        val keyFactory = KeyLambda(itemKey, 4, pagingItems)
        val itemContent = ProductItemContent(pagingItems, defaultHPadding, defaultVPadding, onItemClick, context)
        x.g0_2.c(scope, itemCount, keyFactory, ComposableLambdaImpl(-1232216389, itemContent, true), 12)
        // One placeholder item per 160 units of the observed size.
        val placeholderCount = lc.c_2.X((screenHeight.getValue() as Number).toInt().toFloat() / 160)
        val placeholderKey = GridLambdas.placeholderKey
        val placeholderContent = FeedbackItemContent(pagingItems, 1)
        x.g0_2.c(scope, placeholderCount, placeholderKey, ComposableLambdaImpl(22989810, placeholderContent, true), 12)
        x.g0_2.a(scope, null, null, GridSingletons.lastItemContent, 7)
    }
}
