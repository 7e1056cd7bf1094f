package androidx.databinding;

/**
 * Written here in place of the data binding compiler's output: DataBindingUtil creates this class
 * and asks it for every binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
