/*
 * Finds the Component objects held in an object's fields by reflection and calls setup or teardown
 * on each, so an owner can start or stop all of its parts with one call.
 */
package com.salesforce.android.sos.component;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class Components {

    public static void setupAll(Object target) {
        for (Component component : getComponents(target)) {
            component.setup();
        }
    }

    public static void teardownAll(Object target) {
        for (Component component : getComponents(target)) {
            component.teardown();
        }
    }

    public static List<Component> getComponents(Object o) {
        // Only fields declared on the runtime class itself are scanned; inherited fields are not,
        // and the call order follows getDeclaredFields.
        Field[] fields = o.getClass().getDeclaredFields();
        List<Component> components = new ArrayList<>();

        for (Field field : fields) {
            if (Component.class.isAssignableFrom(field.getType())) {
                boolean accessible = field.isAccessible();
                field.setAccessible(true);

                try {
                    Component component = (Component) field.get(o);
                    // Null fields are skipped, and so is a field pointing back at the target,
                    // which keeps setupAll(this) from calling the owner's own setup again.
                    if (component != null && component != o) {
                        components.add(component);
                    }
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
                field.setAccessible(accessible);
            }
        }

        return components;
    }
}
