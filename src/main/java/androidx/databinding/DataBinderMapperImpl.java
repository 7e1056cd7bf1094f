/*
 * Gives the data binding runtime one merged mapper that looks up layouts in the app's own mapper.
 */
package androidx.databinding;

/**
 * Written here in place of the data binding compiler's output: DataBindingUtil creates this class
 * and asks it for every binding. The app's mapper brings in the adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quavebex.dominos.DataBinderMapperImpl());
    }
}
