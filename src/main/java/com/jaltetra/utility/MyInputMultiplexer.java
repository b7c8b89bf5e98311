/*
 * Passes each libGDX input event to a list of processors in insertion order, skips those switched
 * off, and stops at the first one that reports the event handled. Processors are added only
 * through the varargs constructor and start active. setProcessorActive switches them on or off in
 * place without changing their order.
 */
package com.jaltetra.utility;

import com.badlogic.gdx.InputProcessor;

import java.util.ArrayList;

public class MyInputMultiplexer implements InputProcessor {
	/**
	 * Index-aligned with activeProcessors: the flag for entry i sits at index i, so both lists
	 * must grow together.
	 */
	private ArrayList<InputProcessor> processors = new ArrayList<InputProcessor>(4);
	private ArrayList<Boolean> activeProcessors = new ArrayList<Boolean>(4);

	/** Constructs a multiplexer with no {@link InputProcessor}s. */
	public MyInputMultiplexer () {
	}

	/** Constructs a multiplexer that initially contains the given {@link InputProcessor}s, all active.
	 * @param processors the processors to be added initially. */
	public MyInputMultiplexer (InputProcessor... processors) {
		for (int i = 0; i < processors.length; i++) {
			this.processors.add(processors[i]);
			activeProcessors.add(true);
		}
	}
	
	/**
	 * Finds the processor by equals; a processor that was never added gives index -1, and set then
	 * throws IndexOutOfBoundsException.
	 */
	public void setProcessorActive(InputProcessor processor, boolean isActive) {
		activeProcessors.set(processors.indexOf(processor), isActive);
	}

	@Override
	public boolean keyDown (int keycode) {
		// The size is read once before the loop; a true result hides the event from every
		// processor later in the list.
		for (int i = 0, n = processors.size(); i < n; i++)
			if(activeProcessors.get(i))
				if (processors.get(i).keyDown(keycode)) return true;
		// Returns false when no active processor handles the key, including when the list is
		// empty.
		return false;
	}

	@Override
	public boolean keyUp (int keycode) {
		for (int i = 0, n = processors.size(); i < n; i++)
			if(activeProcessors.get(i))
				if (processors.get(i).keyUp(keycode)) return true;
		return false;
	}

	@Override
	public boolean keyTyped (char character) {
		for (int i = 0, n = processors.size(); i < n; i++)
			if(activeProcessors.get(i))
				if (processors.get(i).keyTyped(character)) return true;
		return false;
	}

	@Override
	public boolean touchDown (int screenX, int screenY, int pointer, int button) {
		for (int i = 0, n = processors.size(); i < n; i++)
			if(activeProcessors.get(i))
				if (processors.get(i).touchDown(screenX, screenY, pointer, button)) return true;
		return false;
	}

	@Override
	public boolean touchUp (int screenX, int screenY, int pointer, int button) {
		for (int i = 0, n = processors.size(); i < n; i++)
			if(activeProcessors.get(i))
				if (processors.get(i).touchUp(screenX, screenY, pointer, button)) return true;
		return false;
	}

	@Override
	public boolean touchDragged (int screenX, int screenY, int pointer) {
		for (int i = 0, n = processors.size(); i < n; i++)
			if(activeProcessors.get(i))
				if (processors.get(i).touchDragged(screenX, screenY, pointer)) return true;
		return false;
	}

	@Override
	public boolean mouseMoved (int screenX, int screenY) {
		for (int i = 0, n = processors.size(); i < n; i++)
			if(activeProcessors.get(i))
				if (processors.get(i).mouseMoved(screenX, screenY)) return true;
		return false;
	}

	@Override
	public boolean scrolled (float amountX, float amountY) {
		for (int i = 0, n = processors.size(); i < n; i++)
			if(activeProcessors.get(i))
				if (processors.get(i).scrolled(amountX, amountY)) return true;
		return false;
	}
}
