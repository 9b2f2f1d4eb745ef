/*
 * Serializable holder for one category's attributes, all kept as strings. CategoryClickListener
 * reads categoryName from items in CategoryActivity.categoryItems to store the user's choice.
 */
package com.sm.hindisms;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the fields changes the generated ID and breaks
 * reading of previously serialized instances.
 */
public final class CategoryItem implements Serializable {
    String categoryName;
    String type;
    /**
     * This is held as a String, so any reader needing a number must parse it.
     */
    String total;
    String preferred;
    String emailAddress;
    String addedCategoryName;

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final void setCategoryName(final String categoryName) {
        this.categoryName = categoryName;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(final String type) {
        this.type = type;
    }

    public final String getTotal() {
        return this.total;
    }

    public final void setTotal(final String total) {
        this.total = total;
    }

    public final String getPreferred() {
        return this.preferred;
    }

    public final void setPreferred(final String preferred) {
        this.preferred = preferred;
    }

    public final String getEmailAddress() {
        return this.emailAddress;
    }

    public final void setEmailAddress(final String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public final void setAddedCategoryName(final String addedCategoryName) {
        this.addedCategoryName = addedCategoryName;
    }

}
