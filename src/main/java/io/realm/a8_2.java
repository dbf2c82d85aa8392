/*
 * Accessors for a shopping list item: an offer, a product and four strings.
 */
package io.realm;

import app.shoppinglist.dao.ShoppingListItemOffer;
import app.shoppinglist.dao.ShoppingListItemProduct;

public interface a8_2 {
    ShoppingListItemOffer E4();

    String V();

    String Y();

    ShoppingListItemProduct Y1();

    String a();

    String u();
}
