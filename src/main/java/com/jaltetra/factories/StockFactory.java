/*
 * Persists a StockContainer as pretty-printed JSON in the default data directory, unencrypted.
 */
package com.jaltetra.factories;

import com.jaltetra.backend.jaltetraApi.model.StockContainer;

public class StockFactory extends JsonFactory<StockContainer> {

    public StockFactory() {
        super(new StockContainer());
    }
}
