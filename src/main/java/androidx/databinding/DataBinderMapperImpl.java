package androidx.databinding;

/**
 * The merged mapper that the data-binding compiler writes into the app at build time;
 * DataBindingUtil creates it. The app module's mapper brings in its dependencies (pco.offers and
 * the base adapters library) through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.allelin.pcoptimum.android.app.DataBinderMapperImpl());
  }
}
