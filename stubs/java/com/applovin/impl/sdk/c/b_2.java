// Stand-in for an AppLovin SDK internal class that app.util.StringHelper calls: a settings entry,
// a name with its value.
package com.applovin.impl.sdk.c;

public class b_2 {

    public final String name;
    public final Object value;

    private b_2(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public static b_2 a(String name, Object value) {
        return new b_2(name, value);
    }
}
