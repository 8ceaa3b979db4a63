package com.renrero.vindecoder.utils.threadqueue;

/**
 * Hands work to its ThreadRunner only while enabled; while disabled it runs nothing it is given.
 */
public class ThreadQueue
{
	public interface ThreadRunner
	{
		void run(Runnable runnable);

		void runDelayed(Runnable runnable, long delayMilliseconds);

		void clear();
	}

	private final ThreadRunner mRunner;
	private volatile boolean mEnabled;

	public ThreadQueue(ThreadRunner runner)
	{
		mRunner = runner;
	}

	public boolean getEnabled()
	{
		return mEnabled;
	}

	public void setEnabled(boolean enabled)
	{
		mEnabled = enabled;
	}

	public void run(Runnable runnable)
	{
		if(mEnabled)
		{
			mRunner.run(runnable);
		}
	}

	public void runDelayed(Runnable runnable, long delayMilliseconds)
	{
		if(mEnabled)
		{
			mRunner.runDelayed(runnable, delayMilliseconds);
		}
	}
}
