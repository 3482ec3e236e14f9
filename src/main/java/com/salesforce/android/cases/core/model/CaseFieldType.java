package com.salesforce.android.cases.core.model;

/**
 * The kinds of create-case fields the publisher can show, by the type names the quick action
 * describe uses.
 */
public enum CaseFieldType {
    PICK_LIST("picklist"),
    TEXT("string"),
    EMAIL("email"),
    TEXT_AREA("textarea");

    /**
     * This is the describe's type name, not the constant's name. For example, TEXT is "string".
     */
    private final String typeName;

    CaseFieldType(String typeName) {
        this.typeName = typeName;
    }

    /**
     * @return the type for a describe type name (case-insensitive), null for any other.
     */
    public static CaseFieldType fromString(String typeName) {
        for (CaseFieldType type : values()) {
            // equalsIgnoreCase returns false for null, so a null name yields null instead of
            // throwing.
            if (type.typeName.equalsIgnoreCase(typeName)) {
                return type;
            }
        }
        return null;
    }
}
