package com.salesforce.android.database;

import java.util.List;

/**
 * A simple interface that allows a class to group operations.
 *
 * Useful for making a "collection" class, where multiple operations can be stored, and then retrieved.
 */
interface OperationCollection<T> {

    /**
     * Retrieve the {@link List} of operations contained in the {@link OperationCollection}
     *
     * @return {@link List<T>}
     */
    List<T> getOperations();
}
