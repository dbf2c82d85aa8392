// Stand-in for the callback interface of the (obfuscated, unserved) particle "bubble world" view
// library (see BubbleWorldView): onWorldReady (spawn bubbles), onStep, onDrawFrame, onReleased.
package c;

public interface BubbleWorldListener {
    void onWorldReady();

    void onStep();

    void onDrawFrame();

    void onReleased();
}
