/*
 * Lists autofill hint kinds, each paired with its hint string in key; nothing here sets them on a
 * view.
 */
package org.melvovio.android.extensions.view.base

/**
 * Callers read key for the string form, since the enum names themselves differ in case.
 */
enum class ViewAutofillHintType(
    val key: String,
) {

    CREDIT_CARD_EXPIRATION_DATE("creditCardExpirationDate"),
    CREDIT_CARD_EXPIRATION_DAY("creditCardExpirationDay"),
    CREDIT_CARD_EXPIRATION_MONTH("creditCardExpirationMonth"),
    CREDIT_CARD_EXPIRATION_YEAR("creditCardExpirationYear"),
    CREDIT_CARD_NUMBER("creditCardNumber"),
    CREDIT_CARD_SECURITY_CODE("creditCardSecurityCode"),
    EMAIL_ADDRESS("emailAddress"),
    NAME("name"),
    PASSWORD("password"),
    PHONE("phone"),
    POSTAL_ADDRESS("postalAddress"),
    POSTAL_CODE("postalCode"),
    USERNAME("username")

}
