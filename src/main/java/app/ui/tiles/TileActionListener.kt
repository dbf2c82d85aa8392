/*
 * Declares the callbacks a tile host implements. They update, select and list tiles by position,
 * open details, navigate to a URL, show messages, toasts and dialogs, refresh, and clear the
 * selection.
 */
package app.ui.tiles

import app.contentful.BlockFeaturePromoTileDo
import app.contentful.CtaCardTileDo
import app.feed.FeatureTileClickEvent
import app.feed.TrackedOffer
import app.superapp.model.MessageVo
import app.superapp.model.TopPick

interface TileActionListener {

  fun updateItem(item: CtaCardTileDo, position: Int)

  fun showMessage(message: String)

  fun updateTileAt(item: MessageVo, position: Int)

  fun showItems(items: List<CtaCardTileDo>)

  fun selectTileAt(item: MessageVo, position: Int)

  fun openDetails(event: FeatureTileClickEvent)

  fun handleError(pick: TopPick)

  fun navigateTo(url: String)

  /**
   * Generic over TrackedOffer, so any subtype can be passed and keep its own type inside the
   * implementation.
   */
  fun <T : TrackedOffer> onTileClicked(tileClicked: T)

  fun refresh()

  fun setTiles(tiles: MutableList<MessageVo>)

  fun onResult(result: BlockFeaturePromoTileDo)

  /**
   * The map is mutable, so a caller may change the returned entries.
   */
  fun getParams(): MutableMap<String, String>

  fun clearSelection()

  fun showToast(text: String)

  fun showDialog(title: String, message: String)
}
