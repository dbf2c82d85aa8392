package com.fenrolor.sfml.helpers;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

import app.evvidor.service.ServiceLocator;
import core.BaseHelper;

/**
 * This class reduces the number of image requests by caching bitmaps that have been loaded. Entries that no
 * longer have listeners are pooled and reused.
 */
public class BitmapCache extends BaseHelper {

  /**
   * Keys whose bitmap has loaded.
   */
  private final Map<String, CacheEntry> activeEntries = new HashMap<>();
  /**
   * Keys with a fetch in flight. A key sits in this map or activeEntries, but not both, except
   * briefly inside onLoaded.
   */
  private final Map<String, CacheEntry> pendingEntries = new HashMap<>();
  /**
   * Entries with no listeners that are waiting to be reused under a new key.
   */
  private final Stack<CacheEntry> entryPool = new Stack<>();

  // Listener for when the cache is complete.
  public interface CacheListener {
    void onLoaded();
    void onFailed();
  }

  private class CacheEntry implements ImageLoader.ImageCallback {

    public Bitmap bitmap;
    public final AtomicInteger refCount = new AtomicInteger();
    private String key;
    /**
     * Weak references, so the cache never keeps a listener alive.
     */
    public List<WeakReference<CacheListener>> listeners;

    public CacheEntry(String key) {
      this.key = key;
      listeners = new ArrayList<>();
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
      this.bitmap = bitmap;
      // Added to activeEntries before listeners are told. A listener that calls load from onLoaded
      // then gets the bitmap instead of null.
      activeEntries.put(key, this);

      for (WeakReference<CacheListener> listener : new ArrayList<>(listeners)) {
        CacheListener entry = listener.get();

        if (entry != null) {
          entry.onLoaded();
        }
      }

      pendingEntries.remove(key);
    }

    // Add a listener to this entry
    public void addListener(CacheListener cacheListener) {
      for (WeakReference<CacheListener> listener : listeners) {
        CacheListener entry = listener.get();

        // Duplicates are detected with equals against live references only.
        if (entry != null && entry.equals(cacheListener)) {
          return;
        }
      }

      listeners.add(new WeakReference<>(cacheListener));
    }

    // Change the key associated with this entry.
    public void setKey(String key) {
      this.key = key;
    }

    // Check if there are any listeners listening for the load.
    public boolean hasListeners() {
      // Cleared weak references still count until removeListenerFrom prunes them.
      return !listeners.isEmpty();
    }

    // Remove the given listener, and any cleared references, from this entry
    public void removeListenerFrom(CacheListener listener) {
      Iterator<WeakReference<CacheListener>> it = listeners.iterator();
      while (it.hasNext()) {
        CacheListener val = it.next().get();
        if (val == null || val.equals(listener)) {
          it.remove();
        }
      }
    }

    // Clean the entry up when the download failed.
    @Override
    public void onFailure() {
      pendingEntries.remove(key);
      // Listeners are told of the failure and then dropped. The entry never reaches activeEntries.
      for (WeakReference<CacheListener> listener : new ArrayList<>(listeners)) {
        CacheListener entry = listener.get();

        if (entry != null) {
          entry.onFailed();
        }
      }
      listeners.clear();
      entryPool.push(this);
    }

    @Override
    public String toString() {
      String s = this.key + " -> ";

      for(WeakReference ref : this.listeners) {
        s += ref.get() + "\n";
      }

      return s;
    }
  }

  // Remove the selected entry to the recycled entries.
  private void recycleEntry(CacheEntry entry, Map<String, CacheEntry> entries) {
    // Only entries whose listener list is empty are pooled, so a reused entry starts with no
    // listeners.
    if (!entry.hasListeners()) {
      entry.refCount.incrementAndGet();
      ServiceLocator.get(ImageLoader.class).dispatchDefault(entry);
      entries.remove(entry.key);
      // The old bitmap stays on the pooled entry until a later onLoaded replaces it.
      entryPool.push(entry);
    }
  }

  // Load a bitmap, and add listeners when necessary
  synchronized public Bitmap load(String key, CacheListener listener) {
    // Check if the bitmap has been downloaded before.
    CacheEntry cachedEntry = activeEntries.get(key);
    if (cachedEntry != null) {
      cachedEntry.addListener(listener);
      return cachedEntry.bitmap;
    }

    // Add a listener to an entry IF it exists.
    cachedEntry = pendingEntries.get(key);
    if (cachedEntry != null) {
      pendingEntries.get(key).addListener(listener);
      return null;
    }

    // Past this point the key is in neither map, so a new fetch is started.
    CacheEntry entry;

    // Reuse a pooled entry if one is available.
    if (entryPool.empty()) {
      entry = null;
    } else {
      entry = entryPool.pop();
    }

    if (entry == null) {
      entry = new CacheEntry(key);
    } else {
      entry.setKey(key);
    }

    entry.addListener(listener);
    pendingEntries.put(key, entry);

    ServiceLocator.get(ImageLoader.class).fetch(key, entry);

    return null;
  }

  // Remove a specific listener
  synchronized public void removeListener(String key, CacheListener cacheListener) {
    // The key is checked in both maps, so a listener can be removed whether or not loading has
    // finished.
    CacheEntry cachedEntry = activeEntries.get(key);
    if (cachedEntry != null) {
      cachedEntry.removeListenerFrom(cacheListener);
      recycleEntry(cachedEntry, activeEntries);
    }

    // Also remove the listener from a pending entry IF it exists.
    cachedEntry = pendingEntries.get(key);
    if (cachedEntry != null) {
      cachedEntry.removeListenerFrom(cacheListener);
      recycleEntry(cachedEntry, pendingEntries);
    }
  }
}
