/*
 * Wraps a product's detail link and title into a no-argument click handler that passes both to the
 * supplied callback.
 */
package ui.bankcard

import com.elvemex.halal.halal_component.shared_model.network.ProductDto

class ProductClickAction(
    private val onClick: (url: String, title: String) -> Unit,
    private val product: ProductDto,
    private val kind: Int
) : () -> Unit {
    override fun invoke(): Unit = when (kind) {
        0 -> onClick(product.detailed, product.title)
        else -> onClick(product.detailed, product.title)
    }
}
