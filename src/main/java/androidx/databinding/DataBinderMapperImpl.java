package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (a data-binding build generates it for each app):
 * it hands on to the app's own mapper, which brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.elteto.DataBinderMapperImpl());
  }
}
