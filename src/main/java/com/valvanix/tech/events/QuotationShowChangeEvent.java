package com.valvanix.tech.events;

/**
 * Posted when the quotation tab is shown or hidden by configuration.
 */
public class QuotationShowChangeEvent {
}
