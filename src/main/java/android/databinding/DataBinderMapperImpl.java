package android.databinding;

/**
 * The mapper DataBindingUtil creates: it holds the app's mapper, which brings in the mappers of
 * the libraries it depends on.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.mivalin.mivalin.DataBinderMapperImpl());
    }
}
