// Minecraft server stand-in.
package org.bukkit.command;

public final class PluginCommand extends Command {
	final String usage;
	CommandExecutor executor;

	public PluginCommand(String usage) { this.usage = usage; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	@Override
	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		// No permission or enabled check, unlike Bukkit.
		boolean done = executor.onCommand(sender, this, commandLabel, args);
		if (!done) sender.sendMessage(usage.replace("<command>", commandLabel));
		return done;
	}
}
