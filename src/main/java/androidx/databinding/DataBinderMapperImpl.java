package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates. The databinding compiler would generate it; here it is
 * written by hand and hands every layout on to the app's own mapper (and, through that mapper's
 * dependencies, to the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanretix.selfcare.client.DataBinderMapperImpl());
  }
}
