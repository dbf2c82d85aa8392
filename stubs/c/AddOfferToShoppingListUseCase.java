// Stand-in for the callback interface of the (obfuscated, unserved) particle "bubble world" view
// library (see ActionViewModel): a = world ready (spawn bubbles), b = step, c = draw, d = released.
package c;

public interface AddOfferToShoppingListUseCase {
    void a();

    void b();

    void c();

    void d();
}
