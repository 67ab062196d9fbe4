/*
 * Linear scans over every ConsultState constant that turn a code or an id into another field of
 * the first matching constant, giving -1 or an empty string when nothing matches.
 */
package app.consult.codes;

public final class ConsultStateLookup {

    public static final ConsultStateLookup INSTANCE = new ConsultStateLookup();

    // Returns -1 when no state has the given code
    public final int codeToValue(int value) {
        for (ConsultState consultState : ConsultState.values()) {
            if (value == consultState.getCode()) {
                return consultState.getValue();
            }
        }
        return -1;
    }

    public final String idToName(long id) {
        for (ConsultState consultState : ConsultState.values()) {
            // Compares the long id field, not the code, so a caller has to pass an id here; a
            // value that only matches some constant's code finds nothing.
            if (id == consultState.getId()) {
                return consultState.getName();
            }
        }
        return "";
    }

    public final String codeToName(int code) {
        for (ConsultState consultState : ConsultState.values()) {
            if (code == consultState.getCode()) {
                return consultState.getName();
            }
        }
        return "";
    }

}
