package binding;

/**
 * Binding variable ids (the BR class of the data binding compiler) read by the bindings. Ids that
 * the mappers' InnerBrLookup tables name keep their number there; all, layoutBinding and
 * toolbarVariable are read where a nested binding reports a change of every field, so they equal
 * _all; the other names are not in the tables and take the next free ids.
 */
public class BindingVariables {
    public static final int _all = 0;

    public static final int all = 0;

    public static final int layoutBinding = 0;

    public static final int toolbarVariable = 0;

    public static final int clickListener = 2;

    public static final int doctor = 5;

    public static final int bean = 16;

    public static final int chatMsgInfo = 17;

    public static final int customerServiceInfo = 18;

    public static final int evaluation = 19;

    public static final int fragment = 20;
}
