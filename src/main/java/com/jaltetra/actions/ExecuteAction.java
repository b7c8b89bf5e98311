/*
 * Runs the subclass's execute() once on the first tick and finishes on that same tick. restart()
 * rearms it, so a reused sequence runs it again.
 */
package com.jaltetra.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class ExecuteAction extends Action {

    private boolean isDone;
    
    public ExecuteAction() {
        isDone = false;
    }
    
    @Override
    public boolean act(float delta) {
        if (!isDone) {
            execute();
            isDone = true;
        }
        return isDone;
    }
    
    @Override
    public void restart() {
        isDone = false;
    }
    
    public abstract void execute();
}
