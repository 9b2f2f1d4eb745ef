package com.sm.hindisms;

import java.io.Serializable;

/**
 * Plain holder for one category row. Every field is null until it is set. Because the class is
 * Serializable, renaming or retyping a field changes its serialized form. addedCategoryName can
 * only be set here and has no getter.
 */
public final class CategoryItem implements Serializable {
    String categoryName;
    String language;
    String secondLanguage;
    String smsText;
    String emailAddress;
    String addedCategoryName;

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final void setCategoryName(final String categoryName) {
        this.categoryName = categoryName;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setLanguage(final String language) {
        this.language = language;
    }

    public final String getSecondLanguage() {
        return this.secondLanguage;
    }

    public final void setSecondLanguage(final String secondLanguage) {
        this.secondLanguage = secondLanguage;
    }

    public final String getSmsText() {
        return this.smsText;
    }

    public final void setSmsText(final String smsText) {
        this.smsText = smsText;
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
