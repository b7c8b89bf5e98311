/*
 * Holds an integer state paired with an Image, both fixed at construction and exposed through
 * getters.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

class CollisionElement{
    private int state;
    private Image stone;

    public CollisionElement(int state, Image stone){
        this.state = state;
        this.stone = stone;
    }

    public int getState(){
        return state;
    }

    public Image getStone(){
        return stone;
    }
}
