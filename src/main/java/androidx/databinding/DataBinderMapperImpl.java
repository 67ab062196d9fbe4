package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil creates by this exact name. addMapper also adds each
 * module mapper's collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalsatra.common.DataBinderMapperImpl());
        addMapper(new com.jalsatra.nethospital.DataBinderMapperImpl());
        addMapper(new com.jalsatra.login.DataBinderMapperImpl());
        addMapper(new com.jalsatra.home.DataBinderMapperImpl());
    }
}
