package androidx.databinding;

/**
 * The mapper the data-binding runtime loads by this name, as a data-binding build writes it: it
 * merges the app's own layout-to-binding table.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sghf.domatic.DataBinderMapperImpl());
    }
}
