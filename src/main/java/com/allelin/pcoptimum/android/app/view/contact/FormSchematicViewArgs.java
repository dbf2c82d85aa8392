/*
 * Carries the form screen's required EntryPoint argument between a Bundle and a typed object.
 * fromBundle reads and checks the value, Builder creates a holder from code, and toBundle writes
 * the value back under the same "entryPoint" key, so a holder built either way round-trips through
 * a Bundle. Both creation paths refuse null, so every holder contains a non-null entry point.
 * getEntryPoint, equals, hashCode and toString read that value from the internal map.
 */
package com.allelin.pcoptimum.android.app.view.contact;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.allelin.pcoptimum.android.app.model.formschematic.EntryPoint;

import java.io.Serializable;
import java.util.HashMap;

public class FormSchematicViewArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FormSchematicViewArgs() {
  }

  @SuppressWarnings("unchecked")
  public static FormSchematicViewArgs fromBundle(Bundle bundle) {
    FormSchematicViewArgs __result = new FormSchematicViewArgs();
    bundle.setClassLoader(FormSchematicViewArgs.class.getClassLoader());
    if (bundle.containsKey("entryPoint")) {
      EntryPoint entryPoint;
      // The check is on the class, not the value, so for a given EntryPoint type it either always
      // passes or always throws; an enum passes because every enum is Serializable.
      if (Parcelable.class.isAssignableFrom(EntryPoint.class) || Serializable.class.isAssignableFrom(EntryPoint.class)) {
        entryPoint = (EntryPoint) bundle.get("entryPoint");
      } else {
        throw new UnsupportedOperationException(EntryPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null fails here, while a missing key fails below; in both
      // cases no holder is built.
      if (entryPoint == null) {
        throw new IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entryPoint", entryPoint);
    } else {
      throw new IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public EntryPoint getEntryPoint() {
    return (EntryPoint) arguments.get("entryPoint");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("entryPoint")) {
      EntryPoint entryPoint = (EntryPoint) arguments.get("entryPoint");
      // Parcelable is tried first; a Serializable type such as an enum goes to putSerializable,
      // and fromBundle's bundle.get reads back either form.
      if (Parcelable.class.isAssignableFrom(EntryPoint.class) || entryPoint == null) {
        __result.putParcelable("entryPoint", (Parcelable) Parcelable.class.cast(entryPoint));
      } else if (Serializable.class.isAssignableFrom(EntryPoint.class)) {
        __result.putSerializable("entryPoint", (Serializable) Serializable.class.cast(entryPoint));
      } else {
        throw new UnsupportedOperationException(EntryPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object != null && getClass() == object.getClass()) {
      FormSchematicViewArgs that = (FormSchematicViewArgs) object;
      if (arguments.containsKey("entryPoint") != that.arguments.containsKey("entryPoint")) {
        return false;
      }
      if (getEntryPoint() != null ? !getEntryPoint().equals(that.getEntryPoint()) : that.getEntryPoint() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEntryPoint() != null ? getEntryPoint().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FormSchematicViewArgs{" +
        "entryPoint=" + getEntryPoint() +
        "}";
  }

  private FormSchematicViewArgs(HashMap argumentsMap) {
    // The builder's map is copied with putAll, so the built holder keeps its own map.
    this.arguments.putAll(argumentsMap);
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(EntryPoint entryPoint) {
      if (entryPoint == null) {
        throw new IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entryPoint", entryPoint);
    }

    @SuppressWarnings("unchecked")
    public FormSchematicViewArgs build() {
      FormSchematicViewArgs result = new FormSchematicViewArgs(arguments);
      return result;
    }
  }
}
