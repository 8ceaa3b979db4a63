package android.databinding;

/**
 * The entry mapper the data binding library looks up by name; it hands every layout on to the
 * app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renrero.vindecoder.DataBinderMapperImpl());
  }
}
